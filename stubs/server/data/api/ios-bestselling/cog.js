{
 "lastmod": 1735689600,
 "games": [
  {
   "gameId": "lantern-keeper",
   "title": "The Lantern Keeper",
   "fullPrice": 499,
   "releaseDate": "2024-03-05",
   "similars": [
    "clockwork-tides"
   ],
   "webDescription": "<p>Tend the last lighthouse on a coast where the fog remembers every ship it took.</p>",
   "authors": [
    "Ada Quill"
   ],
   "url": "https://www.gamehost.example/games/lantern-keeper/",
   "eightyCharDescription": "Tend the last lighthouse on a coast where the fog remembers every ship it took.",
   "wordCount": 212000,
   "products": [
    "adfree"
   ],
   "genres": [
    "fantasy"
   ],
   "wideMenuImage": "https://www.gamehost.example/games/lantern-keeper/wide-menu.png",
   "rank": 1,
   "achievementsEnabled": true,
   "heatLevel": 1
  },
  {
   "gameId": "clockwork-tides",
   "title": "Clockwork Tides",
   "fullPrice": 399,
   "releaseDate": "2024-09-17",
   "similars": [
    "lantern-keeper"
   ],
   "webDescription": "<p>Captain a brass submarine through the gears of a drowned city.</p>",
   "authors": [
    "Ben Marlow",
    "Cora Vey"
   ],
   "url": "https://www.gamehost.example/games/clockwork-tides/",
   "eightyCharDescription": "Captain a brass submarine through the gears of a drowned city.",
   "wordCount": 158000,
   "products": [
    "adfree"
   ],
   "genres": [
    "sci_fi"
   ],
   "wideMenuImage": "https://www.gamehost.example/games/clockwork-tides/wide-menu.png",
   "rank": 2,
   "achievementsEnabled": true,
   "freeToWin": true
  },
  {
   "gameId": "salt-and-starlight",
   "title": "Salt and Starlight",
   "fullPrice": 299,
   "releaseDate": "2025-01-10",
   "similars": [
    "lantern-keeper"
   ],
   "webDescription": "<p>A salt merchant's daughter bargains with the spirits of the night market.</p>",
   "authors": [
    "Ada Quill"
   ],
   "url": "https://www.gamehost.example/games/salt-and-starlight/",
   "eightyCharDescription": "A salt merchant's daughter bargains with the spirits of the night market.",
   "wordCount": 96000,
   "products": [
    "adfree"
   ],
   "genres": [
    "historical",
    "supernatural"
   ],
   "wideMenuImage": "https://www.gamehost.example/games/salt-and-starlight/wide-menu.png",
   "rank": 3,
   "achievementsEnabled": true
  }
 ]
}