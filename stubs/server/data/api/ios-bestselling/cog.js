{
 "lastmod": 1770000000,
 "games": [
  {
   "gameId": "lantern-keeper",
   "title": "The Lantern Keeper",
   "fullPrice": 499,
   "releaseDate": "2024-03-05",
   "similars": [
    "clockwork-tides"
   ],
   "webDescription": "Tend the last lighthouse on a coast where the fog remembers every ship it took. A made-up game for this build's sample catalogue.",
   "authors": [
    "Ada Quill"
   ],
   "url": "https://www.gamehost.example/games/lantern-keeper/",
   "eightyCharDescription": "Tend the last lighthouse on a coast where the fog remembers every ship it took.",
   "wordCount": 212000,
   "genres": [
    "fantasy",
    "adventure"
   ],
   "wideMenuImage": "https://www.gamehost.example/games/lantern-keeper/wide-menu.png",
   "series": {
    "Lantern Saga": 1
   },
   "products": [
    "adfree",
    "extras"
   ],
   "productsDiscounted": {
    "extras": {
     "start": "2026-01-01",
     "end": "2099-12-31",
     "percent": 30
    }
   },
   "achievementsEnabled": true,
   "statsScreenEnabled": true,
   "rank": 1
  },
  {
   "gameId": "lantern-reborn",
   "title": "Lantern Reborn",
   "fullPrice": 599,
   "releaseDate": "2025-09-02",
   "similars": [],
   "webDescription": "The lighthouse burns again, and the fog wants its ships back. A made-up game for this build's sample catalogue.",
   "authors": [
    "Ada Quill"
   ],
   "url": "https://www.gamehost.example/games/lantern-reborn/",
   "eightyCharDescription": "The lighthouse burns again, and the fog wants its ships back.",
   "wordCount": 185000,
   "genres": [
    "fantasy"
   ],
   "wideMenuImage": "https://www.gamehost.example/games/lantern-reborn/wide-menu.jpg",
   "series": {
    "Lantern Saga": 2
   },
   "discount": {
    "start": "2026-01-01",
    "end": "2099-12-31",
    "percent": 30
   },
   "achievementsEnabled": true,
   "statsScreenEnabled": true,
   "rank": 2
  },
  {
   "gameId": "clockwork-tides",
   "title": "Clockwork Tides",
   "fullPrice": 399,
   "releaseDate": "2024-09-17",
   "similars": [
    "lantern-keeper"
   ],
   "webDescription": "Captain a brass submarine through the gears of a drowned city. A made-up game for this build's sample catalogue.",
   "authors": [
    "Ben Marlow",
    "Cora Vey"
   ],
   "url": "https://www.gamehost.example/games/clockwork-tides/",
   "eightyCharDescription": "Captain a brass submarine through the gears of a drowned city.",
   "wordCount": 158000,
   "genres": [
    "sci-fi",
    "steampunk"
   ],
   "wideMenuImage": "https://www.gamehost.example/games/clockwork-tides/wide-menu.png",
   "freeToWin": true,
   "heatLevel": 2,
   "additionalContentAuthors": [
    "Odile Marchetti"
   ],
   "achievementsEnabled": true,
   "rank": 3
  },
  {
   "gameId": "salt-and-starlight",
   "title": "Salt and Starlight",
   "fullPrice": 299,
   "releaseDate": "2025-01-10",
   "similars": [
    "lantern-keeper"
   ],
   "webDescription": "Trade spices and secrets in a harbour town haunted by its own lighthouse. A made-up game for this build's sample catalogue.",
   "authors": [
    "Ada Quill"
   ],
   "url": "https://www.gamehost.example/games/salt-and-starlight/",
   "eightyCharDescription": "Trade spices and secrets in a harbour town haunted by its own lighthouse.",
   "wordCount": 96000,
   "genres": [
    "historical",
    "supernatural"
   ],
   "wideMenuImage": "https://www.gamehost.example/games/salt-and-starlight/wide-menu.png",
   "freeUntil": "2099-06-30",
   "heatLevel": 1,
   "achievementsEnabled": true,
   "rank": 4
  },
  {
   "gameId": "velvet-court",
   "title": "The Velvet Court",
   "fullPrice": 699,
   "releaseDate": "2021-02-14",
   "similars": [],
   "webDescription": "Intrigue and courtship in a glittering court that never existed. A made-up game for this build's sample catalogue.",
   "authors": [
    "Celeste Harrow"
   ],
   "url": "https://www.gamehost.example/games/velvet-court/",
   "eightyCharDescription": "Intrigue and courtship in a glittering court that never existed.",
   "wordCount": 240000,
   "genres": [
    "historical",
    "romance"
   ],
   "wideMenuImage": "https://www.gamehost.example/games/velvet-court/wide-menu.jpg",
   "heatLevel": 4,
   "adfree": "fullgame",
   "products": [
    "fullgame"
   ],
   "productAliases": {
    "fullgame": "velvetcourt.fullgame"
   },
   "skipOnce": true,
   "rank": 5
  },
  {
   "gameId": "starless-depths",
   "title": "Starless Depths",
   "fullPrice": 0,
   "releaseDate": "2026-11-30",
   "similars": [],
   "webDescription": "Dive an abandoned ocean station where the lights went out on purpose. A made-up game for this build's sample catalogue.",
   "authors": [
    "Ezra Thornbury"
   ],
   "url": "https://www.gamehost.example/games/starless-depths/",
   "eightyCharDescription": "Dive an abandoned ocean station where the lights went out on purpose.",
   "wordCount": 64000,
   "genres": [
    "sci-fi",
    "horror"
   ],
   "wideMenuImage": "https://www.gamehost.example/games/starless-depths/wide-menu.jpg",
   "freeToWin": true,
   "heatLevel": 3,
   "rank": 6
  },
  {
   "gameId": "ember-road",
   "title": "Ember Road",
   "fullPrice": 399,
   "releaseDate": "2026-02-01",
   "similars": [],
   "webDescription": "Walk the burning road home. A made-up game that the stand-in server adds to the catalogue.",
   "authors": [
    "Ilse Varrow"
   ],
   "url": "https://www.gamehost.example/games/ember-road/",
   "eightyCharDescription": "Walk the burning road home.",
   "wordCount": 90000,
   "genres": [
    "adventure"
   ],
   "wideMenuImage": "https://www.gamehost.example/games/ember-road/wide-menu.jpg",
   "products": [
    "adfree"
   ]
  }
 ]
}